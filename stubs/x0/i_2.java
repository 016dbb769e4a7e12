// Stand-in for the consent service (User Messaging Platform): the parameters of an update.
package x0;

public final class i_2 {
}
