package callers

/** The caller of a credential request (an app or a site), credential.Authenticator under the name AppUtils uses. */
typealias CallingIdentity = credential.Authenticator
