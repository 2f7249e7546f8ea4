/*
 * Builds an updated CustomField from the string it receives and passes it to the callback. Variant
 * 0 replaces the first field, and any other value replaces the second.
 */
package app.ui2;

import core.Unit;
import functions.Action1;
import app.vault.CustomField;

public final class UrlUpdateAction implements u6.Function1 {
    public final int variant;
    public final Action1 $onChanged;
    public final CustomField $url;

    public UrlUpdateAction(Action1 action1, CustomField customField, int i) {
        this.variant = i;
        this.$onChanged = action1;
        this.$url = customField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Action1 onChanged = this.$onChanged;
                CustomField url = this.$url;
                String it2 = (String) obj;
                // Mask 6 keeps the second and third fields from url and sets the first to the
                // received string.
                CustomField updatedField = CustomField.copy$default(url, it2, null, false, 6);
                onChanged.invoke(updatedField);
                break;
            default:
                Action1 onChanged2 = this.$onChanged;
                CustomField url2 = this.$url;
                String it3 = (String) obj;
                // Mask 5 keeps the first and third fields and sets the second to the received
                // string.
                CustomField updatedField2 = CustomField.copy$default(url2, null, it3, false, 5);
                onChanged2.invoke(updatedField2);
                break;
        }
        return Unit.INSTANCE;
    }
}
