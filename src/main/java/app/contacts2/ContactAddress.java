/*
 * Immutable value for one postal address of a contact: an id, a type, a label, five address-line
 * strings and a revision number. copy builds a new address with a new id and takes each other
 * string either from its arguments or from the source, as the mask bits say; the revision always
 * comes from the source. hasNoAddressLines and hasSameFields look only at content, while equals
 * and hashCode also cover id and revision. So two addresses can have the same fields and still be
 * unequal.
 */
package app.contacts2;

import app.alerts.StringFormat;
import v6.Intrinsics;

public final class ContactAddress {
   /**
    * May be null: the constructor does not check it, and hashCode and equals both allow for a null
    * id.
    */
   public final String id;
   public final String type;
   public final String label;
   public final String street;
   public final String city;
   public final String region;
   public final String postalCode;
   public final String country;
   /**
    * Carried over unchanged by copy; included in equals and hashCode but not in hasSameFields.
    */
   public final long revision;

   public ContactAddress(String id, String type, String label, String street, String city, String region, String postalCode, String country, long revision) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(street, "street");
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(region, "region");
      Intrinsics.checkNotNullParameter(postalCode, "postalCode");
      Intrinsics.checkNotNullParameter(country, "country");
      this.id = id;
      this.type = type;
      this.label = label;
      this.street = street;
      this.city = city;
      this.region = region;
      this.postalCode = postalCode;
      this.country = country;
      this.revision = revision;
   }

   // Copies the address with the given id; each field whose bit is set in mask keeps the address's value.
   public static ContactAddress copy(ContactAddress address, String id, String type, String label, String street, String city, String region, String postalCode, String country, int mask) {
      // Bit 1 is never tested, so id always comes from the argument; for example mask 0x0A (2 | 8)
      // keeps type and street from address and takes the other five strings from the arguments.
      if ((mask & 2) != 0) {
         type = address.type;
      }

      if ((mask & 4) != 0) {
         label = address.label;
      }

      if ((mask & 8) != 0) {
         street = address.street;
      }

      if ((mask & 0x10) != 0) {
         city = address.city;
      }

      if ((mask & 0x20) != 0) {
         region = address.region;
      }

      if ((mask & 0x40) != 0) {
         postalCode = address.postalCode;
      }

      if ((mask & 0x80) != 0) {
         country = address.country;
      }

      long revision = address.revision;
      // id is checked here, after the mask step, so copy rejects a null id even though the
      // constructor would accept one.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(street, "street");
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(region, "region");
      Intrinsics.checkNotNullParameter(postalCode, "postalCode");
      Intrinsics.checkNotNullParameter(country, "country");
      return new ContactAddress(id, type, label, street, city, region, postalCode, country, revision);
   }

   /**
    * True only when all five address-line strings are empty; type and label are ignored, so a
    * labelled address with no lines still counts as having none.
    */
   public final boolean hasNoAddressLines() {
      return this.street.length() == 0 && this.city.length() == 0 && this.region.length() == 0 && this.postalCode.length() == 0 && this.country.length() == 0;
   }

   /**
    * Content comparison that skips id and revision, so the same address stored under another id or
    * at another revision still matches.
    */
   public final boolean hasSameFields(ContactAddress other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.street, other.street) && Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.region, other.region) && Intrinsics.areEqual(this.postalCode, other.postalCode) && Intrinsics.areEqual(this.country, other.country);
   }

   @Override
   public final String toString() {
      // Yields the form ContactAddress(id=..., type=..., label=..., street=..., city=...,
      // region=..., postalCode=..., country=..., rev=...), with the revision printed under the
      // name rev.
      StringBuilder builder = StringFormat.beginFields("ContactAddress(id=", this.id, ", type=", this.type, ", label=");
      builder.append(this.label);
      builder.append(", street=");
      builder.append(this.street);
      builder.append(", city=");
      builder.append(this.city);
      builder.append(", region=");
      builder.append(this.region);
      builder.append(", postalCode=");
      builder.append(this.postalCode);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", rev=");
      builder.append(this.revision);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Seeds with the id's hash (0 when null) times 31, folds in the seven strings in field order
      // through StringFormat.hashWithString, and adds the revision's hash last; it covers the same
      // nine fields that equals compares.
      int result = StringFormat.hashWithString(StringFormat.hashWithString(StringFormat.hashWithString(StringFormat.hashWithString(StringFormat.hashWithString(StringFormat.hashWithString(StringFormat.hashWithString((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.type), 31, this.label), 31, this.street), 31, this.city), 31, this.region), 31, this.postalCode), 31, this.country);
      return Long.hashCode(this.revision) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactAddress)) {
         return false;
      } else {
         ContactAddress address = (ContactAddress) other;
         // Compares all nine fields, id and revision included, matching hashCode; use
         // hasSameFields for a content-only test.
         if (!Intrinsics.areEqual(this.id, address.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, address.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, address.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.street, address.street)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, address.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, address.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postalCode, address.postalCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, address.country)) {
            return false;
         } else {
            return this.revision == address.revision;
         }
      }
   }
}
