// Stand-in for the consent service (User Messaging Platform): told when a form closes, with an
// error or null.
package T0;

public interface a_2 {
    void a(C.a_2 error);
}
