/*
 * Identifies a caller acting for a website by three values: the requesting app's package name, the
 * host taken from its origin, and the full origin string. Equality covers all three.
 */
package credential;

import app.alerts.StringFormat;

import runtime.Intrinsics;

import state.BuilderUtils;

public final class SiteIdentity implements Authenticator {
   public final String packageName;
   public final String host;
   public final String origin;

   public SiteIdentity(String packageName, String host, String origin) {
      super();
      this.packageName = packageName;
      this.host = host;
      this.origin = origin;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SiteIdentity)) {
         return false;
      } else if (!Intrinsics.areEqual(this.packageName, ((SiteIdentity)other).packageName)) {
         return false;
      } else if (!Intrinsics.areEqual(this.host, ((SiteIdentity)other).host)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.origin, ((SiteIdentity)other).origin);
      }
   }

   @Override
   public int hashCode() {
      // packageName and origin are dereferenced, so both must be non-null. resolveCaller passes an
      // empty origin rather than null.
      return this.origin.hashCode() + StringFormat.hashWith(this.packageName.hashCode() * 31, 31, this.host);
   }

   @Override
   public String toString() {
      return BuilderUtils.finishWith(StringFormat.builderOf("Site(packageName=", this.packageName, ", host=", this.host, ", origin="), this.origin, ")");
   }
}
