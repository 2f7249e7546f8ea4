/*
 * Identifies a calling Android app by package name and signer data. Equality and hashing cover
 * both fields, so two identities built from the same name and an equal signer object compare and
 * hash alike.
 */
package credential;

import app.autofill2.AppCaller;

import runtime.Intrinsics;

public final class AppIdentity implements Authenticator {
   public final String packageName;
   /**
    * May be null: resolveCaller passes null when the resolved signer lineage is empty, and
    * hashCode then counts it as 0.
    */
   public final AppCaller signers;

   public AppIdentity(String packageName, AppCaller signers) {
      super();
      this.packageName = packageName;
      this.signers = signers;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppIdentity)) {
         return false;
      } else if (!Intrinsics.areEqual(this.packageName, ((AppIdentity)other).packageName)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.signers, ((AppIdentity)other).signers);
      }
   }

   @Override
   public int hashCode() {
      // packageName must be non-null here. Its hash is scaled by 31 before the signer hash is
      // added.
      int packageHash = this.packageName.hashCode() * 31;
      AppCaller caller = this.signers;
      int signersHash;
      if (caller == null) {
         signersHash = 0;
      } else {
         signersHash = caller.hashCode();
      }

      return packageHash + signersHash;
   }

   @Override
   public String toString() {
      return "App(packageName=" + this.packageName + ", signers=" + this.signers + ")";
   }
}
