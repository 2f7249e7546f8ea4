/*
 * Runs one of three document jobs on a content Uri for the view model, picked by $r8$classId. Id 1
 * asks DocumentsContract to delete the document and returns whether that worked. Id 0 and every
 * other id hand the Uri to a FileOperation with task 5 or 3 and return its result.
 */
package app.vault2;

import android.net.Uri;
import android.provider.DocumentsContract;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteDocumentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final VaultViewModel this$0;
    public final Uri $uri;

    /**
     * i selects the job: 0, 1, or any other value for the default branch.
     */
    public DeleteDocumentTask(VaultViewModel vaultViewModel, Uri uri, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = vaultViewModel;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0:
                return ((DeleteDocumentTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DeleteDocumentTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeleteDocumentTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every id other than 0 and 1 is copied as 2, which still takes the default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new DeleteDocumentTask(this.this$0, this.$uri, continuation, 0);
            case 1:
                return new DeleteDocumentTask(this.this$0, this.$uri, continuation, 1);
            default:
                return new DeleteDocumentTask(this.this$0, this.$uri, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.$r8$classId;
        Uri uri = this.$uri;
        VaultViewModel vaultViewModel = this.this$0;
        switch (classId) {
            case 0:
                // throwOnFailure rethrows if the coroutine resumed with a failure, before any work
                // starts.
                ResultKt.throwOnFailure(obj);
                return new FileOperation(vaultViewModel.getApplication(), 5).invoke(uri); // documentReader: the document's display name (FileOperation's default task)
            case 1: {
                ResultKt.throwOnFailure(obj);
                boolean deleted = false;
                try {
                    deleted = DocumentsContract.deleteDocument(vaultViewModel.getApplication().getContentResolver(), uri);
                } catch (Exception e) {
                    // a document that cannot be deleted is reported as not deleted
                }
                // deleted is autoboxed to a Boolean for the Object return; it is true only when
                // deleteDocument returned true without throwing.
                return deleted;
            }
            default:
                ResultKt.throwOnFailure(obj);
                return new FileOperation(vaultViewModel.getApplication(), 3).invoke(uri); // fileReader: the picked file (FileOperation task 3)
        }
    }
}
