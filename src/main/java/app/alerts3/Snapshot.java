/*
 * Immutable record of a channel id, a list of pending AlertEntry values and a Set<Long> named
 * rung, with value equality and hashing over all three. copy keeps the channel and swaps in new
 * collections under a mask.
 */
package app.alerts3;

import hash.HashCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Snapshot {
	public final String channelId;
	public final List<AlertEntry> pending;
	public final Set<Long> rung;
	
	/**
	 * Stores the given collections by reference, so later changes to them show through this
	 * object.
	 */
	public Snapshot(String channelId, List pending, Set rung) {
		this.channelId = channelId;
		this.pending = pending;
		this.rung = rung;
	}
	
	// Mask bit 2 keeps the current pending list; the rung set is always replaced.
	public static Snapshot copy(Snapshot snapshot, ArrayList pending, Set rung, int mask) {
		String channelId = snapshot.channelId;
		// For example, copy(s, newList, newSet, 2) keeps s.pending and takes newSet, while mask 0
		// takes both new collections.
		List newPending = (mask & 2) != 0 ? snapshot.pending : pending;
		return new Snapshot(channelId, newPending, rung);
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof Snapshot)) {
			return false;
		} else {
			Snapshot other = (Snapshot)o;
			if(!v6.i_2.a(this.channelId, other.channelId)) {
				return false;
			} else if(!v6.i_2.a(this.pending, other.pending)) {
				return false;
			} else if(!v6.i_2.a(this.rung, other.rung)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	@Override
	public String toString() {
		return "Snapshot(channelId=" + this.channelId + ", pending=" + this.pending + ", rung=" + this.rung + ")";
	}
	
	@Override
	public int hashCode() {
		String channel = this.channelId;
		// channelId may be null and then adds 0, while rung must be non-null here.
		int hash = (channel == null ? 0 : channel.hashCode()) * 31;
		int withPending = HashCodes.mixList(this.pending, hash, 31);
		return this.rung.hashCode() + withPending;
	}
}
