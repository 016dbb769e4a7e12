// Stand-in for the consent service (User Messaging Platform): a form's data.
package M0;

public final class c_2 {
    public final b_2 a;

    public c_2(b_2 components) {
        this.a = components;
    }
}
