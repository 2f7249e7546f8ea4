/*
 * Converts the keyframe map held by a LongSet into a CopyResult for a given plan. build walks the
 * IntMap's open-addressing slots directly, passes each stored value through the plan's converter
 * and keeps its easing. It then makes sure the key list also contains 0 and the LongSet's size as
 * end points, and sorts it. The vectors map holds only the stored entries; the two end keys go
 * into the list without values.
 */
package app.contacts;

import java.util.Arrays;

import app.util.ByteArrays;
import util.IntList;
import util.IntMap;

public final class SetCopier implements Buildable {
    public final LongSet source;

    public SetCopier(LongSet longSet) {
        this.source = longSet;
    }

    @Override
    public final CopyResult build(PlanKind plan) {
        LongSet source = this.source;
        IntMap entries = (IntMap) source.data;
        // Capacity for every entry plus the two end keys.
        IntList keys = new IntList(entries.size + 2);
        IntMap vectors = new IntMap(entries.size);
        int[] entryKeys = entries.keys;
        Object[] entryValues = entries.values;
        long[] metadata = entries.metadata;
        // Each metadata long packs eight one-byte slot tags; the final long in the array is never
        // scanned as a group.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups in which every slot is empty or deleted
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Evaluates to 8 for every group before the last and to 7 for the last,
                    // because ~(group - lastGroup) is negative only when group equals lastGroup,
                    // giving 8 - 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // a clear high bit marks an occupied slot
                        if ((slots & 0xffL) < 128L) {
                            // Slot i of group g keeps its key and value at index g*8+i; for
                            // example, group 1 slot 3 is index 11.
                            int index = (group << 3) + slot;
                            int key = entryKeys[index];
                            BatchTooLarge entry = (BatchTooLarge) entryValues[index];
                            keys.add(key);
                            vectors.put(key, new NodeEntry((ValueVector) plan.converter.invoke(entry.value), entry.easing));
                        }
                        // Moves the next slot's tag into the low byte.
                        slots >>= 8;
                    }
                    // Only the last group has a short count, so the walk ends there when that
                    // group is not skipped.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // When no entry has key 0, key 0 is put at the front after the array grows and the
        // existing keys shift up one place.
        if (!entries.containsKey(0)) {
            int count = keys.size;
            if (count < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + keys.size);
            }
            keys.ensureCapacity(count + 1);
            int[] content = keys.content;
            int length = keys.size;
            if (length != 0) {
                ByteArrays.copyInto(1, 0, length, content, content);
            }
            content[0] = 0;
            keys.size++;
        }
        // Appends the end key, for example 300 for a LongSet built with the no-argument
        // constructor, unless an entry already uses it.
        if (!entries.containsKey(source.size)) {
            keys.add(source.size);
        }
        int count = keys.size;
        // Slot order follows the hash, so sorting gives ascending keys: entries at 150 and 40 with
        // size 300 give [0, 40, 150, 300].
        if (count != 0) {
            Arrays.sort(keys.content, 0, count);
        }
        return new CopyResult(keys, vectors, source.size, Easings.DEFAULT);
    }
}
