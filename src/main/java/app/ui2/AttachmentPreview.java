/*
 * Lays out a full-size column with a top bar, titled with the attachment name, above a box whose
 * content depends on the attachment's kind. Both containers are emitted by hand through the same
 * sequence of composer calls and share one constructor and one set of setters. The two p(true)
 * calls at the end close the box and then the column. onShare and onDelete reach the top bar
 * actions and, for kinds outside the image, TEXT and PDF checks, the fallback content.
 */
package app.ui2;

import androidx.compose.foundation.layout.c_2.FillElement;
import androidx.compose.foundation.layout.c_2;
import app.ui.ActionButton;
import app.ui.Lambdas;
import app.vault.FileKind;
import app.vault2.FilePreview2;
import f6.Unit;
import java.io.File;
import u6.Function2;
import v6.Intrinsics;

/**
 *  File viewer. The preview dispatches on kind only: PNG, JPEG, GIF, WEBP and BMP get
 *  the image preview, TEXT and PDF their own, and every other kind the fallback.
 */
public final class AttachmentPreview implements Function2 {

    public final FilePreview2 attachment;
    public final u6.a_2 onBack;
    public final u6.a_2 onShare;
    public final u6.a_2 onDelete;

    public AttachmentPreview(FilePreview2 attachment, u6.a_2 onBack, u6.a_2 onShare, u6.a_2 onDelete) {
        this.attachment = attachment;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override  // u6.Function2
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // The layout is emitted in the else branch; it is bypassed only when the flags masked with
        // 3 equal 2 and composer.z() returns true, which calls N() instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            FillElement fillMaxSize = c_2.b;
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnKey = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnModifier = g1.a_2.c(fillMaxSize, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            // Emission order is W(), then l(constructor) when O is true or f0() otherwise, then
            // the policy, locals, key hash and modifier setters; the key hash is written only when
            // O is true or I() differs from columnKey.
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(columnPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(columnLocals, composer, setLocals);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnKey)) {
                b0.p_2.n(columnKey, composer, columnKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(columnModifier, composer, setModifier);
            FilePreview2 attachment = this.attachment;
            String title = attachment.name;
            FileKind kind = attachment.kind;
            File file = attachment.file;
            u6.a_2 onShare;
            u6.a_2 onDelete;
            // onShare and onDelete are kept in locals because the fallback branch below passes the
            // same instances to unsupportedPreview.
            c1.a_2 actions = c1.f_2.b(-1244227880, new Lambdas(onShare = this.onShare, 6, onDelete = this.onDelete), composer);
            ActionButton.topBar(title, this.onBack, false, false, actions, composer, 24576, 12);
            g1.o_2 boxModifier = c_2.b(f0.x_2.a(g1.l.a), 1.0F);
            d2.f0_2 boxPolicy = f0.p_2.e(g1.b_2.d, false);
            int boxKey = composer.P;
            u0.d1_2 boxLocals = composer.m();
            g1.o_2 boxMaterialized = g1.a_2.c(boxModifier, composer);
            // The box repeats the column's emission steps under its own key, reusing the
            // constructor and setters from above.
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(boxPolicy, composer, setPolicy);
            u0.d_2.R(boxLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), boxKey)) {
                b0.p_2.n(boxKey, composer, boxKey, setKeyHash);
            }
            u0.d_2.R(boxMaterialized, composer, setModifier);
            // getClass() throws NullPointerException when kind is null, before any branch is
            // chosen.
            kind.getClass();
            // The five image kinds fall to the else branch, which calls fileInfoHeader with the
            // file.
            if (kind != FileKind.PNG && kind != FileKind.JPEG && kind != FileKind.GIF && kind != FileKind.WEBP && kind != FileKind.BMP) {
                if (kind == FileKind.TEXT) {
                    composer.S(547214141);
                    FileScreensKt.textFilePreview(file, composer, 0);
                    composer.p(false);
                } else if (kind == FileKind.PDF) {
                    composer.S(547216700);
                    FileScreensKt.pdfPreview(file, composer, 0);
                    composer.p(false);
                } else {
                    composer.S(547218283);
                    FileScreensKt.unsupportedPreview(onShare, onDelete, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.S(547211518);
                FileScreensKt.fileInfoHeader(file, composer, 0);
                composer.p(false);
            }
            // These two closes match the two W() calls in reverse order: the box first, then the
            // column.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
