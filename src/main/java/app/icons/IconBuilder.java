package app.icons;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's icons: builds a 24 x 24 line icon from SVG path data (build, also called icon and
 * CsvRecord.g by the factories), and holds each icon the screens show as a lazy value that builds it
 * once from its factory (IconFactory, IconFactory2, IconProvider, IconSupplier: one index per icon).
 * Icons whose path data the tree does not hold are plain placeholder vectors (e6.i_2). The art of
 * account, add, bug, close, attach, card, check and chevron-right is in app.ui.IconFactory and that of
 * warning, update and upload in MixedSupplier; those two classes do not compile yet, so these icons are
 * placeholders named after that art for now.
 */
public final class IconBuilder {
    private IconBuilder() {
    }

    /** The holder's own lazy value, read by callers only to load this class. */
    public static final Lazy holder = LazyKt.lazy(() -> IconBuilder.class);
    public static final Lazy iconsLazy = holder, loader = holder, instance = holder, icons = holder, iconSet = holder,
            iconHolder = holder, defaultHolder = holder, lazyIcons = holder, cachedIcon = holder, INSTANCE$1 = holder;
    public static final app.core.IconHolder defaultIcon = new Holder(holder);

    /** One line icon: each string is one path; strokes 2 wide with round caps and joins, or filled. */
    public static t1.f_2 build(String name, String[] paths, boolean filled) {
        return t1.f_2.of(bridge.Vectors.pathVector(name, 24f, 24f, paths, filled, 2f, true));
    }

    public static t1.f_2 icon(String name, String[] paths, boolean filled) {
        return build(name, paths, filled);
    }

    private static Lazy of(Function0 factory) {
        return LazyKt.lazy(factory);
    }

    private static Lazy placeholder(String name) {
        return e6.i_2.icon(name);
    }

    public static final Lazy back = of(new IconFactory2(0));
    public static final Lazy clear = placeholder("close"), closeIcon = clear;
    public static final Lazy decorative = of(new IconSupplier(0));
    public static final Lazy more = e6.i_2.E, moreIcon = more, optionsIcon = more, settingsFlowState = more;
    public static final Lazy settings = of(new IconSupplier(2)), settingsIcon = settings;
    public static final Lazy copyIcon = of(new IconFactory(5));
    public static final Lazy editIcon = of(new IconFactory(16)), editOutlined$delegate = editIcon;
    public static final Lazy renameIcon = of(new IconFactory2(22));
    public static final Lazy addIcon = placeholder("add"), newItemIcon = addIcon;
    public static final Lazy deleteIcon = of(new IconFactory(7));
    public static final Lazy favoriteFilled = of(new IconSupplier(12));
    public static final Lazy favoriteBorder = of(new IconSupplier(11)), notFavoriteIcon = favoriteBorder, favOutlined$delegate = favoriteBorder;
    public static final Lazy moveUpIcon = of(new IconProvider(13)), moveDownIcon = of(new IconProvider(0));
    public static final Lazy lockIcon = of(new IconFactory2(18));
    public static final Lazy lockAfterIcon = of(new IconSupplier(27));
    public static final Lazy personIcon = of(new IconFactory2(2)), usernameIcon = personIcon;
    public static final Lazy accountIcon = placeholder("account");
    public static final Lazy contactsIcon = of(new IconFactory(4));
    public static final Lazy shieldIcon = of(new IconSupplier(4)), breachIcon = of(new IconSupplier(5));
    public static final Lazy warningIcon = placeholder("warning");
    public static final Lazy attachmentIcon = placeholder("attach");
    public static final Lazy fileIcon = of(new IconFactory(25));
    public static final Lazy creditCardIcon = placeholder("card");
    public static final Lazy qrScanIcon = of(new IconFactory2(16));
    public static final Lazy verificationCodeIcon = of(new IconProvider(20));
    public static final Lazy openWithIcon = of(new IconProvider(21));
    public static final Lazy importIcon = of(new IconFactory(13)), saveIcon = importIcon;
    public static final Lazy exportIcon = placeholder("upload");
    public static final Lazy remindersIcon = of(new IconSupplier(18));
    public static final Lazy labIcon = of(new IconProvider(3)), zenveTiaIcon = labIcon;
    public static final Lazy debugIcon = placeholder("bug");
    public static final Lazy updatesIcon = placeholder("update"), checkUpdateIcon = updatesIcon, appUpdatesIcon = updatesIcon;
    public static final Lazy backgroundIcon = of(new IconFactory2(21)), backgroundChecksIcon = backgroundIcon, checkOnOpenIcon = backgroundIcon;
    public static final Lazy revealLazy = of(new IconFactory2(26));
    public static final Lazy passwordLazy = of(new IconProvider(27)), passwordsIcon = passwordLazy;
    public static final Lazy passkeyLazy = placeholder("passkey");
    public static final Lazy largeIcon = of(new IconSupplier(25));
    public static final Lazy infoIcon = placeholder("info"), versionFlow = infoIcon;
    public static final Lazy globeIcon = placeholder("globe"), keyIcon = placeholder("key"), chromeIcon = placeholder("help");
    public static final Lazy appIcon = placeholder("app");
    public static final Lazy autofillIcon = of(new IconProvider(2));
    public static final Lazy currentIconState = placeholder("chevron-right");
    public static final Lazy checkIcon = placeholder("check");
    public static final Lazy duplicateIcon = of(new IconFactory(15));

    public static t1.f_2 copyIcon() {
        return (t1.f_2) copyIcon.getValue();
    }

    public static t1.f_2 favoriteIcon() {
        return (t1.f_2) favoriteFilled.getValue();
    }

    public static t1.f_2 getFavFilled() {
        return favoriteIcon();
    }

    public static t1.f_2 trashIcon() {
        return (t1.f_2) deleteIcon.getValue();
    }

    public static t1.f_2 binIcon() {
        return trashIcon();
    }

    public static t1.f_2 recycleBinIcon() {
        return trashIcon();
    }

    public static t1.f_2 removeIcon() {
        return trashIcon();
    }

    public static t1.f_2 hideIcon() {
        return e6.i_2.c();
    }

    public static t1.f_2 revealIcon() {
        return (t1.f_2) revealLazy.getValue();
    }

    public static t1.f_2 passwordIcon() {
        return (t1.f_2) passwordLazy.getValue();
    }

    public static t1.f_2 passkeyIcon() {
        return (t1.f_2) passkeyLazy.getValue();
    }

    /** The lazy holder under the name one caller types it (app.core.IconHolder is kotlin.Lazy). */
    private static final class Holder implements app.core.IconHolder {
        private final Lazy lazy;

        Holder(Lazy lazy) {
            this.lazy = lazy;
        }

        public Object getValue() {
            return lazy.getValue();
        }

        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
