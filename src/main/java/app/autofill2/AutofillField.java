package app.autofill2;

import app.vault.ItemKind;

/**
 * The card and identity fields the autofill service fills from typed items, each with the item kind it belongs
 * to. name() is what a parsed fill keeps in its client-state bundle.
 */
public enum AutofillField {
    CARD_NAME(ItemKind.Card),
    CARD_NUMBER(ItemKind.Card),
    CARD_CODE(ItemKind.Card),
    CARD_EXP_DATE(ItemKind.Card),
    CARD_EXP_MONTH(ItemKind.Card),
    CARD_EXP_YEAR(ItemKind.Card),
    FULL_NAME(ItemKind.Identity),
    HONORIFIC(ItemKind.Identity),
    FIRST_NAME(ItemKind.Identity),
    MIDDLE_NAME(ItemKind.Identity),
    LAST_NAME(ItemKind.Identity),
    COMPANY(ItemKind.Identity),
    EMAIL(ItemKind.Identity),
    PHONE(ItemKind.Identity),
    STREET_ADDRESS(ItemKind.Identity),
    ADDRESS1(ItemKind.Identity),
    ADDRESS2(ItemKind.Identity),
    ADDRESS3(ItemKind.Identity),
    CITY(ItemKind.Identity),
    STATE(ItemKind.Identity),
    POSTAL_CODE(ItemKind.Identity),
    COUNTRY(ItemKind.Identity);

    public final ItemKind kind;

    AutofillField(ItemKind kind) {
        this.kind = kind;
    }
}
