/*
 * Packs many small one-argument functions into one class; the int given at construction picks the
 * branch that invoke runs. Branches read autofill view nodes, login entries, contact records and
 * addresses, throwables and bytes. Each casts the argument to the type it expects, so a mismatched
 * argument fails with ClassCastException. Every branch fails on a null argument, mostly through
 * Kotlin null checks. Any id without its own case falls to the same byte-to-hex formatting as id
 * 28.
 */
package app.autofill2;

import android.app.assist.AssistStructure;
import android.os.Build;

import app.contacts2.ApiException;
import app.contacts2.ContactAddress;
import app.contacts2.ContactItem;
import app.contacts2.ContactRecord;
import app.contacts2.DataRow;
import app.contacts2.DataRowFormatter;
import app.vault.LoginEntry;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import state.BuilderUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public final class ValueExtractor implements u6.Function1 {
  /**
   * Chooses the branch in invoke. It is final, so one instance always behaves as the same
   * function.
   */
  public final int classId;

  public ValueExtractor(int i) {
    this.classId = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.classId) {
      case 0:
        AssistStructure.ViewNode viewNode = (AssistStructure.ViewNode) obj;
        Intrinsics.checkNotNullParameter(viewNode, "node");
        // Type 1 is AUTOFILL_TYPE_TEXT and 3 is AUTOFILL_TYPE_LIST. Importance values 2 and 8 are
        // IMPORTANT_FOR_AUTOFILL_NO and IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS.
        int autofillType = viewNode.getAutofillType();
        // Text or list fields, unless they are excluded from autofill.
        boolean z = false;
        if (autofillType == 1 || autofillType == 3) {
          // ViewNode.getImportantForAutofill needs API 28. Below that, every text or list node
          // counts as eligible.
          if (Build.VERSION.SDK_INT >= 28) {
            int importantForAutofill = viewNode.getImportantForAutofill();
            if (importantForAutofill != 2 && importantForAutofill != 8) {
              z = true;
            }
          } else {
            z = true;
          }
        }
        return Boolean.valueOf(z);
      case 1:
        AssistStructure.ViewNode viewNode2 = (AssistStructure.ViewNode) obj;
        Intrinsics.checkNotNullParameter(viewNode2, "node");
        return Boolean.valueOf(viewNode2.isFocused());
      case 2:
        AssistStructure.ViewNode viewNode3 = (AssistStructure.ViewNode) obj;
        Intrinsics.checkNotNullParameter(viewNode3, "node");
        // Produces one child per index from the progression returned by d7.g_2.q0, in that order.
        // A node with no children gives an empty list.
        kotlin.ranges.IntProgression rangeUntil = d7.g_2.q0(0, viewNode3.getChildCount());
        ArrayList arrayList = new ArrayList(g6.p_2.p0(rangeUntil));
        Iterator it = rangeUntil.iterator();
        while (true) {
            kotlin.ranges.IntProgressionIterator indexIterator = (kotlin.ranges.IntProgressionIterator) it;
            if (!indexIterator.hasNext()) {
                return arrayList;
            }
            arrayList.add(viewNode3.getChildAt(indexIterator.nextInt()));
        }
      case 3:
        AssistStructure.ViewNode viewNode4 = (AssistStructure.ViewNode) obj;
        Intrinsics.checkNotNullParameter(viewNode4, "it");
        // May return null for nodes that carry no web domain.
        return viewNode4.getWebDomain();
      case 4:
        LoginEntry loginEntry = (LoginEntry) obj;
        Intrinsics.checkNotNullParameter(loginEntry, "it");
        // Acts as a filter predicate that keeps entries not marked deleted.
        return Boolean.valueOf(!loginEntry.isDeleted());
      case 5:
        LoginEntry loginEntry2 = (LoginEntry) obj;
        Intrinsics.checkNotNullParameter(loginEntry2, "it");
        return loginEntry2.id;
      case 6:
        t.b_2 builderScope = (t.b_2) obj;
        Intrinsics.checkNotNullParameter(builderScope, "$this$build");
        // An empty builder block: it changes nothing and only returns Unit.
        return Unit.INSTANCE;
      case 7:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return AutofillFieldMapper.tokenizeHints(str);
      case 8:
        // Country code, ISO3 code, English and local names plus known aliases, normalized.
        String str2 = (String) obj;
        Intrinsics.checkNotNull(str2);
        Locale locale = new Locale("", str2);
        try {
            // getISO3Country throws MissingResourceException when the code has no three-letter
            // form. An empty string then takes its place.
            str = locale.getISO3Country();
        } catch (MissingResourceException unused) {
            str = "";
        }
        List asList = g6.m_2.c0(new String[]{str2, str, locale.getDisplayCountry(Locale.ENGLISH), locale.getDisplayCountry()});
        // Extra aliases are looked up by the original code, and a code with no entry adds none.
        List list = (List) ((Map) PlaceNameMatcher.countryEntries).get(str2);
        List plus = g6.n_2.L0(asList, list == null ? EmptyList.INSTANCE : list);
        ArrayList arrayList2 = new ArrayList(g6.p_2.p0(plus));
        Iterator it2 = plus.iterator();
        while (it2.hasNext()) {
            arrayList2.add(PlaceNameMatcher.normalizeName((String) it2.next()));
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList2) {
            // Any name that is empty after normalization is dropped. This covers the placeholder
            // used when no ISO3 code exists.
            if (((String) obj2).length() > 0) {
                arrayList3.add(obj2);
            }
        }
        return g6.n_2.W0(arrayList3);
      case 9:
        String str3 = (String) obj;
        Intrinsics.checkNotNullParameter(str3, "it");
        // Returns null rather than an empty string when nothing is left after the d7.f_2.Y0 call.
        String replace = d7.f_2.Y0(str3, '.', "");
        if (replace.length() == 0) {
            return null;
        }
        return replace;
      case 10:
        ((Number) obj).getClass();
        return (Long) obj;
      case 11:
        ContactRecord contactRecord = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord, "it");
        return contactRecord.fullName;
      case 12:
        ContactRecord contactRecord2 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord2, "it");
        return contactRecord2.jobTitle;
      case 13:
        ContactRecord contactRecord3 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord3, "it");
        return contactRecord3.birthday;
      case 14:
        ContactRecord contactRecord4 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord4, "it");
        return contactRecord4.anniversary;
      case 15:
        ContactRecord contactRecord5 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord5, "it");
        return contactRecord5.notes;
      case 16:
        ContactRecord contactRecord6 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord6, "it");
        return contactRecord6.prefix;
      case 17:
        ContactRecord contactRecord7 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord7, "it");
        return contactRecord7.givenName;
      case 18:
        ContactRecord contactRecord8 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord8, "it");
        return contactRecord8.middleName;
      case 19:
        ContactRecord contactRecord9 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord9, "it");
        return contactRecord9.familyName;
      case 20:
        ContactRecord contactRecord10 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord10, "it");
        return contactRecord10.suffix;
      case 21:
        ContactRecord contactRecord11 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord11, "it");
        return contactRecord11.nickname;
      case 22:
        ContactRecord contactRecord12 = (ContactRecord) obj;
        Intrinsics.checkNotNullParameter(contactRecord12, "it");
        return contactRecord12.organization;
      case 23:
        DataRow dataRow = (DataRow) obj;
        Intrinsics.checkNotNullParameter(dataRow, "it");
        return DataRowFormatter.format(dataRow);
      case 24:
        ContactAddress contactAddress = (ContactAddress) obj;
        Intrinsics.checkNotNullParameter(contactAddress, "it");
        return contactAddress.id;
      case 25:
        ContactItem contactItem = (ContactItem) obj;
        Intrinsics.checkNotNullParameter(contactItem, "it");
        return contactItem.id;
      case 26:
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Returns the direct cause, which is null at the end of a cause chain.
        return th.getCause();
      case 27:
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th2, "t");
        // API errors are reported as "HTTP " with the status and, when the body is non-empty, the
        // body prefixed with a space. For example, status 404 with body "gone" passes 404, "HTTP "
        // and " gone" to BuilderUtils.formatHttpError.
        if (th2 instanceof ApiException) {
            ApiException apiException = (ApiException) th2;
            int i = apiException.statusCode;
            String str4 = apiException.body;
            return BuilderUtils.formatHttpError(i, "HTTP ", str4.length() != 0 ? " ".concat(str4) : "");
        }
        String simpleName = th2.getClass().getSimpleName();
        StackTraceElement[] stackTrace = th2.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        // Other throwables give their simple class name, " at " and the value from g6.m_2.q0 over
        // the stack trace. When that value is null, "?" is used instead, giving for example
        // "IllegalStateException at ?".
        Object firstOrNull = g6.m_2.q0(stackTrace);
        if (firstOrNull == null) {
            firstOrNull = "?";
        }
        return simpleName + " at " + firstOrNull;
      case 28:
        ((Byte) obj).byteValue();
        // %02x on a Byte prints two lowercase hex digits and treats negative values as unsigned.
        // For example, 10 gives "0a" and -1 gives "ff".
        return String.format("%02x", Arrays.copyOf(new Object[]{obj}, 1));
      default:
        ((Byte) obj).byteValue();
        return String.format("%02x", Arrays.copyOf(new Object[]{obj}, 1));
    }
  }
}
