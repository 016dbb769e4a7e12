// Stand-in for the consent service (User Messaging Platform): told when an update is done.
package T0;

public interface c_2 {
    void c();
}
