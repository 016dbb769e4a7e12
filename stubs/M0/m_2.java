// Stand-in for the consent service (User Messaging Platform): a form that an update made available.
package M0;

public final class m_2 {
}
