package app.launch;

/**
 * LaunchMode's companion object; nothing calls a member of it.
 */
public final class ContactCard {
}
