/*
 * One callback class with three behaviours, fixed by which constructor built it. Each behaviour
 * reuses the Object fields target, holder and source with different types. Variant 0 moves a list
 * item by the int it receives and bumps a version counter. Variant 1 places child placeables
 * inside the LayoutScope it receives. Variant 2 rewrites one Website in a list held in state with
 * the string it receives. Both list variants hand a rebuilt list to the callback instead of
 * mutating anything they captured.
 */
package app.ui2;

import core.Unit;
import functions.Action1;
import java.util.ArrayList;
import java.util.List;
import layout.LayoutScope;
import layout.Placeable;
import lists.IndexChecks;
import lists.MutableLists;
import app.vault.Website;
import runtime.MutableIntState;
import state.MutableState;
import runtime.State;
import unit.PlaceOffset;

public final class ListUpdateAction implements u6.Function1 {
    /**
     * Set only by the constructor that ran: 1 for the ArrayList one, 0 for the MutableIntState
     * one, 2 for the Website one.
     */
    public final int variant;
    public final Object target;
    public final Object holder;
    public final Object source;
    public final int position;

    // Places the start placeables at their offsets and the top placeables at the given y
    public ListUpdateAction(ArrayList target, ArrayList holder, List source, int position) {
        variant = 1;
        this.target = target;
        this.holder = holder;
        this.source = source;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    Action1 callback = (Action1) this.target;
                    List items = (List) this.source;
                    MutableIntState version = (MutableIntState) this.holder;
                    int index = (Integer) obj;
                    // The version is incremented on every move, before the new list is built.
                    version.setIntValue(version.getIntValue() + 1);
                    ArrayList list2 = MutableLists.toMutableList(items);
                    int i = this.position;
                    // The target index is computed before the removal. For example, with items
                    // [a,b,c,d], position 1 and offset 2, b is removed and reinserted at 3, giving
                    // [a,c,d,b]. An offset of -1 gives [b,a,c,d]. A result outside 0..size-1 makes
                    // add throw IndexOutOfBoundsException.
                    list2.add(index + i, list2.remove(i));
                    callback.invoke(list2);
                    break;
                }
            case 1:
                {
                    ArrayList startPlaceables = (ArrayList) this.target;
                    ArrayList topPlaceables = (ArrayList) this.holder;
                    List startPads = (List) this.source;
                    LayoutScope layout = (LayoutScope) obj;
                    int size = startPlaceables.size();
                    // i2 counts placed items so the offset at the same index in startPads is used;
                    // startPads needs at least as many entries as startPlaceables.
                    int i2 = 0;
                    int k = 0;
                    while (k < size) {
                        Object next = startPlaceables.get(k);
                        k++;
                        int i3 = i2 + 1;
                        // i2 can only be negative after int overflow, which is reported through
                        // IndexChecks before any out-of-range lookup.
                        if (i2 < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        LayoutScope.placeAtOffset(layout, (Placeable) next, ((PlaceOffset) startPads.get(i2)).offset);
                        i2 = i3;
                    }
                    int topSize = topPlaceables.size();
                    int j = 0;
                    while (j < topSize) {
                        Object placeable = topPlaceables.get(j);
                        j++;
                        // Every top placeable goes at x 0 and y equal to position, so they all
                        // stack at the same point.
                        LayoutScope.placeAtPosition(layout, (Placeable) placeable, 0, this.position);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Action1 callback2 = (Action1) this.target;
                    State sites = (MutableState) this.source;
                    Website site = (Website) this.holder;
                    String it4 = (String) obj;
                    // The list is read from the state when invoke runs, not when the callback was
                    // built.
                    ArrayList list3 = MutableLists.toMutableList((List) sites.getValue());
                    // By the copy$default mask convention, 2 keeps the second field from site and
                    // sets the first field to the received string.
                    Website siteWithPassword = Website.copy$default(site, it4, null, 2);
                    // position must be a valid index in the current list, or set throws.
                    list3.set(this.position, siteWithPassword);
                    callback2.invoke(list3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    // Moves the item at position by the offset passed to invoke
    public ListUpdateAction(Action1 target, List source, MutableIntState holder, int position) {
        variant = 0;
        this.target = target;
        this.source = source;
        this.holder = holder;
        this.position = position;
    }

    // Replaces the url of the site at position
    public ListUpdateAction(Action1 target, MutableState source, int position, Website holder) {
        variant = 2;
        this.target = target;
        this.source = source;
        this.position = position;
        this.holder = holder;
    }
}
