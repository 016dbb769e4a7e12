// Stand-in for the consent service (User Messaging Platform): the debug settings.
package M0;

public final class d_2 {
}
