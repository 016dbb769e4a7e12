// Stand-in for the consent service (User Messaging Platform): a provider of one part.
package M0;

public interface O_2 {
    Object a_5();

    /** A provider that asks the factory once and then gives the same part. */
    static O_2 b(Object factory) {
        O_2 source = (O_2) factory;
        Object[] made = new Object[1];
        return () -> {
            synchronized (made) {
                if (made[0] == null) {
                    made[0] = source.a_5();
                }
                return made[0];
            }
        };
    }
}
