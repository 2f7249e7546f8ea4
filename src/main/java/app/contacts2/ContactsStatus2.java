/*
 * Three shared status values, logged out, no contacts plan and connected, that ContactsLambda case
 * 23 returns.
 */
package app.contacts2;

public final class ContactsStatus2 extends ParsedFailure {
    public static final ContactsStatus2 LOGGED_OUT = new ContactsStatus2();
    public static final ContactsStatus2 NO_CONTACTS_PLAN = new ContactsStatus2();
    public static final ContactsStatus2 CONNECTED = new ContactsStatus2();
}
