/*
 * Tunes an Android SaveInfo.Builder so the save prompt takes account of the logins already stored
 * for a form. On API 28 and up, with at least one stored login and either no save spec or one
 * whose first value lacks bit 4, it sets a validator that lets saving go ahead only when the typed
 * values match none of the stored credentials. When a package name is given and the form has both
 * username and password fields, it also attaches a custom description with one update per eligible
 * login. usernamePattern supplies the username regex for both steps.
 */
package app.autofill2;

import android.os.Build;
import android.service.autofill.CustomDescription;
import android.service.autofill.RegexValidator;
import android.service.autofill.SaveInfo;
import android.service.autofill.Validator;
import android.service.autofill.Validators;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

import io.privitra.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.vault.LoginEntry;
import app.vault2.VaultTextKt;
import credential.util.AutofillBuilders;

public abstract class AutofillSaveInfo {
    public static void applySaveInfo(SaveInfo.Builder builder, ParsedFill parsedFill, List list, String str, int i) {
        v6.i_2.e(parsedFill, "parsed");
        List list2 = parsedFill.passwordIds;
        List list3 = parsedFill.usernameIds;
        // Both the caller-supplied level i and the device SDK must be 28 or higher. With no stored
        // logins, the builder is left untouched.
        if (i >= 28 && Build.VERSION.SDK_INT >= 28 && !list.isEmpty()) {
            kotlin.Triple computeSaveSpec = parsedFill.computeSaveSpec();
            // A null spec is treated like one without bit 4, so the validator and description are
            // still applied.
            if (computeSaveSpec == null || (((Number) computeSaveSpec.getFirst()).intValue() & 4) == 0) {
                List arrayList = UrlMatcher.schemes;
                // z records whether the form has username fields, and isEmpty records whether it
                // lacks password fields.
                boolean z = true ^ list3.isEmpty();
                boolean isEmpty = list2.isEmpty();
                CustomDescription customDescription = null;
                List candidates;
                // With neither kind of field on the form there is nothing to compare, so no
                // per-login candidates are built.
                if (list3.isEmpty() && isEmpty) {
                    candidates = g6.v_2.d;
                } else {
                    // One candidate per distinct (username, password) pair among live logins.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList1 = new ArrayList();
                    Iterator it0 = list.iterator();
                    while (it0.hasNext()) {
                        LoginEntry loginEntry = (LoginEntry) it0.next();
                        String password = loginEntry.password;
                        if (!loginEntry.isDeleted()) {
                            String obj = d7.f_2.g1(loginEntry.username).toString();
                            // A login qualifies only if its username presence mirrors the form. If
                            // the form has username fields, the login needs a non-empty username;
                            // if it has none, the login needs an empty one. If the form has
                            // password fields, the login also needs a non-empty password. For
                            // example, a password-only form skips a login named bob.
                            if (z != (obj.length() == 0) && (isEmpty || password.length() != 0)) {
                                // Any side the form lacks is set to null, so the validator loop
                                // adds no regex for it.
                                String username = z ? obj : null;
                                if (isEmpty) {
                                    password = null;
                                }
                                SavedCredential savedCredential = new SavedCredential(username, password);
                                // Duplicates are keyed on the lower-cased username plus the
                                // password, with null counted as empty. So Bob/pw and bob/pw yield
                                // one candidate, and the first one seen is kept.
                                String lowerCase = obj.toLowerCase(Locale.ROOT);
                                v6.i_2.d(lowerCase, "toLowerCase(...)");
                                if (password == null) {
                                    password = "";
                                }
                                if (hashSet.add(new kotlin.Pair(lowerCase, password))) {
                                    arrayList1.add(savedCredential);
                                }
                            }
                        }
                    }
                    candidates = arrayList1;
                }
                Validator validator = null;
                if (!(candidates.isEmpty())) {
                    // Save only when the filled values match none of the known credentials.
                    ArrayList arrayList2 = new ArrayList(g6.p_2.p0(candidates));
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        SavedCredential next = (SavedCredential) it.next();
                        String str2 = next.username;
                        String str3 = next.password;
                        // Each candidate becomes one AND of per-field regexes: every username
                        // field must match its username, and every password field must match its
                        // password.
                        ArrayList arrayList3 = new ArrayList();
                        if (str2 != null) {
                            for (AutofillId autofillId : (List<AutofillId>) list3) {
                                Pattern compile = usernamePattern(str2);
                                arrayList3.add(new RegexValidator(autofillId, compile));
                            }
                        }
                        if (str3 != null) {
                            for (AutofillId autofillId2 : (List<AutofillId>) list2) {
                                // Passwords must match exactly and case-sensitively; quoting makes
                                // any regex characters in them count literally.
                                Pattern compile2 = Pattern.compile("^" + Pattern.quote(str3) + "$");
                                v6.i_2.d(compile2, "compile(...)");
                                arrayList3.add(new RegexValidator(autofillId2, compile2));
                            }
                        }
                        Validator[] validatorArr = (Validator[]) arrayList3.toArray(new Validator[0]);
                        Validator[] validatorArr2 = (Validator[]) Arrays.copyOf(validatorArr, validatorArr.length);
                        arrayList2.add(Validators.and(validatorArr2));
                    }
                    Validator[] validatorArr3 = (Validator[]) arrayList2.toArray(new Validator[0]);
                    // The OR is true when the typed values equal any stored pair, and NOT turns
                    // that into a failed validation, so no save prompt appears. Example: with
                    // bob/pw1 stored, typing " BOB " and pw1 matches, so there is no prompt;
                    // typing pw2 fails the AND, so saving proceeds.
                    validator = Validators.not(Validators.or((Validator[]) Arrays.copyOf(validatorArr3, validatorArr3.length)));
                }
                if (validator != null) {
                    builder.setValidator(validator);
                }
                // str serves as the RemoteViews package name. When it is null, no custom
                // description is attached.
                if (str != null) {
                    // An update needs both a username field to match against and a password field
                    // that holds the new value.
                    if (!list3.isEmpty() && !list2.isEmpty()) {
                        List arrayList4 = UrlMatcher.schemes;
                        ArrayList arrayList5 = new ArrayList();
                        for (Object obj : list) {
                            if (!((LoginEntry) obj).isDeleted()) {
                                arrayList5.add(obj);
                            }
                        }
                        ArrayList arrayList6 = new ArrayList();
                        for (Object obj2 : arrayList5) {
                            LoginEntry loginEntry = (LoginEntry) obj2;
                            // Keeps only live logins that pass the username check and have a
                            // non-empty password. A login is also kept only when
                            // UrlMatcher.findEntry, searching the live list, returns that same
                            // login for its username, so each username offers only the login that
                            // lookup picks.
                            if (!d7.f_2.O0(loginEntry.username) && loginEntry.password.length() > 0) {
                                List arrayList8 = UrlMatcher.schemes;
                                if (UrlMatcher.findEntry(loginEntry.username, arrayList5) == loginEntry) {
                                    arrayList6.add(obj2);
                                }
                            }
                        }
                        // If no login qualifies, customDescription stays null and the builder gets
                        // no description.
                        if (!arrayList6.isEmpty()) {
                            RemoteViews remoteViews = new RemoteViews(str, R.layout.autofill_save_update);
                            CustomDescription.Builder builder2 = new CustomDescription.Builder(remoteViews);
                            Iterator it2 = arrayList6.iterator();
                            while (it2.hasNext()) {
                                LoginEntry loginEntry2 = (LoginEntry) it2.next();
                                // This login's condition requires every username field on the form
                                // to match its username pattern.
                                ArrayList arrayList9 = new ArrayList(g6.p_2.p0(list3));
                                Iterator it3 = list3.iterator();
                                while (it3.hasNext()) {
                                    AutofillId autofillId3 = (AutofillId) it3.next();
                                    Pattern compile3 = usernamePattern(loginEntry2.username);
                                    arrayList9.add(new RegexValidator(autofillId3, compile3));
                                }
                                Validator[] validatorArr4 = (Validator[]) arrayList9.toArray(new Validator[0]);
                                Validator and = Validators.and((Validator[]) Arrays.copyOf(validatorArr4, validatorArr4.length));
                                v6.i_2.d(and, "and(...)");
                                RemoteViews remoteViews2 = new RemoteViews(str, R.layout.autofill_save_update);
                                String username2 = loginEntry2.username;
                                v6.i_2.e(username2, "username");
                                // The label comes from VaultTextKt.quotedName, with "this login"
                                // passed as its second argument.
                                remoteViews2.setTextViewText(R.id.autofill_save_update, "Updates the password saved for " + VaultTextKt.quotedName(username2, "this login") + ". The old one goes to the recycle bin.");
                                // The value 0 is View.VISIBLE, so the update text view is shown.
                                remoteViews2.setViewVisibility(R.id.autofill_save_update, 0);
                                // Pairs this login's username condition with its own update
                                // template on the description builder.
                                AutofillBuilders.addUpdate(builder2, and, AutofillBuilders.updateTemplateBuilder().updateTemplate(remoteViews2).build());
                            }
                            customDescription = builder2.build();
                        }
                    }
                    if (customDescription != null) {
                        builder.setCustomDescription(customDescription);
                    }
                }
            }
        }
    }

    /**
     * The pattern is anchored at both ends and allows optional surrounding whitespace. The name is
     * quoted literally, and flag 66 combines CASE_INSENSITIVE (2) with UNICODE_CASE (64), so typed
     * input matches in any letter case, with extra leading or trailing spaces.
     */
    public static Pattern usernamePattern(String username) {
        v6.i_2.e(username, "username");
        Pattern pattern = Pattern.compile("^\\s*" + Pattern.quote(d7.f_2.g1(username).toString()) + "\\s*$", 66);
        v6.i_2.d(pattern, "compile(...)");
        return pattern;
    }
}
