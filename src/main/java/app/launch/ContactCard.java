package app.launch;

/** LaunchMode's companion object (the code reads no member of it). */
public final class ContactCard {
}
