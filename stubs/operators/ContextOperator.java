// Stand-in for a library interface: an operator that can be switched on.
package operators;

public interface ContextOperator {
    boolean isEnabled();
}
