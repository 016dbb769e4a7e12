// Stand-in for the start-screen library: answers whether the start screen stays on.
package X;

public interface n_2 {
    boolean a();
}
