// Stand-in for the consent service (User Messaging Platform): told when an update fails.
package T0;

public interface b_2 {
    void d(C.a_2 error);
}
