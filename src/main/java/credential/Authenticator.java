package credential;

/** Who asks for a credential: an app (AppIdentity) or a site through a privileged browser (SiteIdentity). */
public sealed interface Authenticator permits AppIdentity, SiteIdentity {
}
