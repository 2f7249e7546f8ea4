/*
 * Copies contacts into an account. From a Context, an ImportPlan and a list, it opens an account
 * session and builds a ContactsClient on the session's checked base URL. It then imports the
 * plan's vcf and wraps the result in a ReportOutcome. Any exception becomes an ErrorOutcome
 * carrying a user-facing message and is not rethrown.
 */
package app.ui2;

import android.content.Context;

import app.autofill.FunctionRefAdapter;
import app.autofill.VaultActionFunction;
import app.contacts.ContactsClient;
import app.contacts2.ApiException;
import app.contacts2.ImportPlan;
import app.contacts2.ErrorOutcome;
import app.contacts2.ReportOutcome;
import app.credential.CredentialProvider;
import app.sync.AccountSession;
import app.sync.SyncHelper;
import app.sync.SyncSupport;

import java.util.List;

public final class ContactsCopyAction implements u6.f_2 {
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        ImportPlan target = (ImportPlan) obj2;
        List list = (List) obj3;
        v6.i_2.e(context, "c");
        v6.i_2.e(target, "p");
        SyncHelper syncHelper = SyncHelper.senary;
        try {
            m7.c_2 sessionLock = AccountSession.mutex;
            AccountSession session = SyncHelper.createVault(context, new CredentialProvider(13));
            List origins = SyncSupport.allowedOrigins;
            // The client receives two function references bound to this session: bearerForApi
            // takes no argument and bearerAfterRejection takes a String.
            session.ensureReady();
            // The client is built on the account's origin (the literal lanternbox.example never passes the origin check).
            return new ReportOutcome(new ContactsClient(syncHelper, SyncSupport.validateOrigin(session.getBaseUrl()), new VaultActionFunction(0, session, AccountSession.class, "bearerForApi", "bearerForApi$app_release()Ljava/lang/String;", 0, 0, 26), new FunctionRefAdapter(1, session, AccountSession.class, "bearerAfterRejection", "bearerAfterRejection$app_release(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 18)).importVcf(target.vcf, false, list));
        } catch (SecurityException unused) {
            return new ErrorOutcome("Android did not allow Lanternbox to read contacts.");
        } catch (ApiException e) {
            int status = e.statusCode;
            // Only 413, 403 and 402 get fixed texts. Any other status, such as 500, falls to the
            // b0.p_2.i branch with the exception's message.
            return new ErrorOutcome(status == 413 ? "That is more than Lanternbox takes in one copy." : status == 403 ? "Lanternbox needs your permission to change contacts. Sign in again from this page." : status == 402 ? "Contacts is not part of this Lanternbox account." : b0.p_2.i("Lanternbox could not take the copy (", e.getMessage(), ")."));
        } catch (Exception unused2) {
            return new ErrorOutcome("Could not reach Lanternbox.");
        }
    }
}
