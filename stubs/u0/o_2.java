package u0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composer (R8 name): the one composer adaptor of every composer name.
 * It implements the real Composer by delegation to {@link #c} (the accessor of the real composer) and carries
 * the short R8 aliases and the invented names. The other names (state.Composer, state.o_2, state.UiComposer,
 * app.runtime.UiComposer, runtime.ComposerImpl) are subclasses in one chain; {@link #of} (the factory, one
 * adaptor per real composer) always makes the last one, so every cast to a composer name holds.
 * Fields O/inserting and P/compoundKeyHash/currentKey/keyHash follow the real ones after each group call.
 * startRestartGroup returns the adaptor, so compiled Kotlin code keeps calling through it. t()/endRestartGroup()
 * return a u0.h1_2 whose restart lambda (a field Java writes) the runtime calls with the adaptor.
 * The R8 alias I() gives u0.l.a for the real Composer.Empty; rememberedValue() keeps the real one.
 * k/consume read u0.c2 locals through c2.read(real composer), which a local's stub may override to wrap the value.
 */
public class o_2 implements Composer {
    private static final WeakHashMap<Composer, runtime.ComposerImpl> all = new WeakHashMap<>();
    private static runtime.ComposerImpl last;

    public final Composer c;
    public boolean O, inserting;
    public int P, compoundKeyHash, currentKey, keyHash;

    protected o_2(Composer c) {
        this.c = c;
    }

    public static runtime.ComposerImpl of(Composer c) {
        if (c instanceof runtime.ComposerImpl) return (runtime.ComposerImpl) c;
        synchronized (all) {
            runtime.ComposerImpl a = last;
            if (a == null || a.c != c) {
                a = all.get(c);
                if (a == null) all.put(c, a = new runtime.ComposerImpl(c));
                last = a;
            }
            ((o_2) a).sync();
            return a;
        }
    }

    private void sync() {
        O = inserting = c.getInserting();
        P = compoundKeyHash = currentKey = keyHash = c.getCompoundKeyHash();
    }

    private static Object mark(Object v) {
        return v == Composer.Companion.getEmpty() ? l.a : v;
    }

    // R8 aliases and invented names

    public void S(int key) { startReplaceGroup(key); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void p(boolean node) { if (node) endNode(); else endReplaceGroup(); }
    public void end(boolean node) { p(node); }
    public void endGroup(boolean node) { p(node); }
    public void endReplaceableGroup(boolean node) { p(node); }
    public void endNode(boolean node) { p(node); }
    public void s() { endReplaceGroup(); }
    public Object I() { return mark(c.rememberedValue()); }
    public void c0(Object v) { updateRememberedValue(v); }
    public void updateValue(Object v) { updateRememberedValue(v); }
    public Object B() { return mark(((ComposerImpl) c).nextSlot()); }
    public void d0(Object v) { ((ComposerImpl) c).updateValue(v); }
    public boolean f(Object v) { return c.changed(v); }
    public boolean h(Object v) { return c.changedInstance(v); }
    public boolean g(boolean v) { return c.changed(v); }
    public boolean changedBoolean(boolean v) { return c.changed(v); }
    public boolean d(int v) { return c.changed(v); }
    public boolean changedInt(int v) { return c.changed(v); }
    public boolean e(long v) { return c.changed(v); }
    public boolean changedLong(long v) { return c.changed(v); }
    public boolean c(float v) { return c.changed(v); }
    public boolean changedFloat(float v) { return c.changed(v); }
    public Object k(Object local) { return consume((CompositionLocal<Object>) local); }
    public boolean z() { return c.getSkipping(); }
    public boolean isSkipping() { return c.getSkipping(); }
    public void N() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }
    public runtime.ComposerImpl U(int key) { return startRestartGroup(key); }
    public state.RestartScope t() { return endRestartGroup(); }
    public void W() { startReusableNode(); }
    public void reuseNode() { startReusableNode(); }
    public void f0() { useNode(); }
    public void l(Function0 factory) { createNode(factory); }
    public state.CompositionContext m() { return getCurrentCompositionLocalMap(); }
    public state.CompositionContext currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public state.CompositionContext currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public state.CompositionContext localMap() { return getCurrentCompositionLocalMap(); }
    public state.CompositionContext getCompositionContext() { return getCurrentCompositionLocalMap(); }
    public state.CompositionContext compositionContext() { return getCurrentCompositionLocalMap(); }
    public void P() { startDefaults(); }
    public void q() { endDefaults(); }
    public boolean y() { return c.getDefaultsInvalid(); }
    public void O(int key, int unused, Object dataKey, Object unused2) { startMovableGroup(key, dataKey); }
    public void r() { endMovableGroup(); }
    public state.CompositionContext rememberCompositionContext() { return getCurrentCompositionLocalMap(); }

    // Composer: the group calls re-sync the fields

    public void skipCurrentGroup() { skipToGroupEnd(); }
    public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
    public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    public void startReplaceGroup(int key) { c.startReplaceGroup(key); sync(); }
    public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); sync(); }
    public void endMovableGroup() { c.endMovableGroup(); sync(); }
    public void startDefaults() { c.startDefaults(); sync(); }
    public void endDefaults() { c.endDefaults(); sync(); }
    public runtime.ComposerImpl startRestartGroup(int key) { c.startRestartGroup(key); sync(); return (runtime.ComposerImpl) this; }

    /**
     * The real call hands back the runtime's ScopeUpdateScope. This one registers a new
     * state.RestartScope as that scope's update lambda and returns it instead. A null from the
     * runtime, meaning no restart scope, is passed through as null.
     */
    public state.RestartScope endRestartGroup() {
        ScopeUpdateScope s = c.endRestartGroup();
        sync();
        if (s == null) return null;
        state.RestartScope w = new state.RestartScope();
        s.updateScope(w);
        return w;
    }

    public void insertMovableContent(MovableContent<?> v, Object p) { c.insertMovableContent(v, p); sync(); }
    public void insertMovableContentReferences(List references) { c.insertMovableContentReferences(references); sync(); }
    public void sourceInformation(String s) { c.sourceInformation(s); }
    public void sourceInformationMarkerStart(int key, String s) { c.sourceInformationMarkerStart(key, s); }
    public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); sync(); }
    public void startNode() { c.startNode(); sync(); }
    public void startReusableNode() { c.startReusableNode(); sync(); }
    public <T> void createNode(Function0<? extends T> factory) { c.createNode(factory); sync(); }
    public void useNode() { c.useNode(); sync(); }
    public void endNode() { c.endNode(); sync(); }
    public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); sync(); }
    public void endReusableGroup() { c.endReusableGroup(); sync(); }
    public void disableReusing() { c.disableReusing(); }
    public void enableReusing() { c.enableReusing(); }
    public int getCurrentMarker() { return c.getCurrentMarker(); }
    public void endToMarker(int marker) { c.endToMarker(marker); sync(); }
    public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) { c.apply(value, block); }
    public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    public Object rememberedValue() { return c.rememberedValue(); }
    public void updateRememberedValue(Object v) { c.updateRememberedValue(v); }
    public boolean changed(Object v) { return c.changed(v); }
    public boolean changed(boolean v) { return c.changed(v); }
    public boolean changed(char v) { return c.changed(v); }
    public boolean changed(byte v) { return c.changed(v); }
    public boolean changed(short v) { return c.changed(v); }
    public boolean changed(int v) { return c.changed(v); }
    public boolean changed(float v) { return c.changed(v); }
    public boolean changed(long v) { return c.changed(v); }
    public boolean changed(double v) { return c.changed(v); }
    public boolean changedInstance(Object v) { return c.changedInstance(v); }
    public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    public void recordSideEffect(Function0<kotlin.Unit> effect) { c.recordSideEffect(effect); }
    /**
     * Each call wraps the runtime's map in a new d1_2.Map, where the real composer returns the
     * CompositionLocalMap itself. Two wrappers count as equal when the maps they wrap are equal.
     */
    public state.CompositionContext getCurrentCompositionLocalMap() { return new d1_2.Map(c.getCurrentCompositionLocalMap()); }
    public <T> T consume(CompositionLocal<T> local) { return local instanceof c2 ? (T) ((c2) local).read(c) : c.consume(local); }
    public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); sync(); }
    public void endProviders() { c.endProviders(); sync(); }
    public void startProvider(ProvidedValue<?> value) { c.startProvider(value); sync(); }
    public void endProvider() { c.endProvider(); sync(); }
    public CompositionData getCompositionData() { return c.getCompositionData(); }
    public void collectParameterInformation() { c.collectParameterInformation(); }
    public CompositionContext buildContext() { return c.buildContext(); }
    public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    public ControlledComposition getComposition() { return c.getComposition(); }
    public void disableSourceInformation() { c.disableSourceInformation(); }
    public Applier<?> getApplier() { return c.getApplier(); }
    public boolean getInserting() { return c.getInserting(); }
    public boolean getSkipping() { return c.getSkipping(); }
    public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
}
