/*
 * Immutable alert record holding what to show, when it fires, when it was made and fired, whether
 * it is cancelled or snoozed, and which item, user, occurrence, contact and phone it belongs to.
 * The short constructor builds a fresh alert, and copy derives a changed one under a keep-mask.
 * isPending reads the cancelled and fired state that AlertComparator also sorts on. equals and
 * hashCode span every field.
 */
package app.alerts3;

import hash.HashCodes;

public final class ScheduledAlert {
	public final long id;
	public final String title;
	public final String body;
	public final long fireAtEpochMs;
	public final long createdAtEpochMs;
	/**
	 * Null means not yet fired. isPending requires null, and AlertComparator's order 2 falls back
	 * to createdAtEpochMs when it is null.
	 */
	public final Long firedAtEpochMs;
	public final boolean cancelled;
	public final String source;
	public final long itemId;
	public final long userId;
	public final String occurrenceId;
	/**
	 * Always false for an alert built by the shorter constructor.
	 */
	public final boolean snoozed;
	public final long contactId;
	public final String phone;
	
	public ScheduledAlert(long id, String title, String body, long fireAtEpochMs, long createdAtEpochMs, Long firedAtEpochMs, boolean cancelled, String source, long itemId, long userId, String occurrenceId, boolean snoozed, long contactId, String phone) {
		v6.i_2.e(body, "body");
		v6.i_2.e(source, "source");
		v6.i_2.e(occurrenceId, "occurrenceId");
		v6.i_2.e(phone, "phone");
		this.id = id;
		this.title = title;
		this.body = body;
		this.fireAtEpochMs = fireAtEpochMs;
		this.createdAtEpochMs = createdAtEpochMs;
		this.firedAtEpochMs = firedAtEpochMs;
		this.cancelled = cancelled;
		this.source = source;
		this.itemId = itemId;
		this.userId = userId;
		this.occurrenceId = occurrenceId;
		this.snoozed = snoozed;
		this.contactId = contactId;
		this.phone = phone;
	}
	
	// Mask bits 1024, 4096 and 8192 replace occurrenceId, contactId and phone with their defaults.
	public ScheduledAlert(long id, String title, String body, long fireAtEpochMs, long createdAtEpochMs, String source, long itemId, long userId, String occurrenceId, long contactId, String phone, int mask) {
		// The new alert is unfired, uncancelled and unsnoozed, so isPending is true. For example,
		// mask 5120 (1024 | 4096) blanks occurrenceId and zeroes contactId but keeps phone.
		this(id, title, body, fireAtEpochMs, createdAtEpochMs, null, false, source, itemId, userId,
				(mask & 1024) != 0 ? "" : occurrenceId, false,
				(mask & 4096) != 0 ? 0L : contactId,
				(mask & 8192) != 0 ? "" : phone);
	}
	
	/**
	 * An alert that is snoozed but neither fired nor cancelled still counts as pending.
	 */
	public final boolean isPending() {
		return !this.cancelled && this.firedAtEpochMs == null;
	}
	
	// A set mask bit keeps the alert's current value; without bit 2048 the copy is marked snoozed.
	public static ScheduledAlert copy(ScheduledAlert alert, long fireAtEpochMs, Long firedAtEpochMs, boolean cancelled, int mask) {
		// Identity, text, creation time and the item, user, occurrence, contact and phone links
		// always carry over. Only the fire time, fired time, cancelled flag and snoozed flag can
		// change.
		long id = alert.id;
		String title = alert.title;
		String body = alert.body;
		// Bit 8 keeps the fire time, bit 32 the fired time and bit 64 the cancelled flag. For
		// example, mask 2144 (2048 | 64 | 32) changes only the fire time.
		long newFireAt = (mask & 8) != 0 ? alert.fireAtEpochMs : fireAtEpochMs;
		long createdAt = alert.createdAtEpochMs;
		Long newFiredAt = (mask & 32) != 0 ? alert.firedAtEpochMs : firedAtEpochMs;
		boolean newCancelled = (mask & 64) != 0 ? alert.cancelled : cancelled;
		String source = alert.source;
		long itemId = alert.itemId;
		long userId = alert.userId;
		String occurrenceId = alert.occurrenceId;
		// With mask 0, copy(a, 9000, null, false, 0) fires at 9000 and is unfired, uncancelled and
		// snoozed, so it is pending.
		boolean newSnoozed = (mask & 2048) != 0 ? alert.snoozed : true;
		long contactId = alert.contactId;
		String phone = alert.phone;
		v6.i_2.e(title, "title");
		v6.i_2.e(body, "body");
		v6.i_2.e(source, "source");
		v6.i_2.e(occurrenceId, "occurrenceId");
		v6.i_2.e(phone, "phone");
		return new ScheduledAlert(id, title, body, newFireAt, createdAt, newFiredAt, newCancelled, source, itemId, userId, occurrenceId, newSnoozed, contactId, phone);
	}
	
	/**
	 * Checks all fourteen fields in declaration order, primitives with != and reference fields
	 * through v6.i_2.a, and returns false at the first mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof ScheduledAlert)) {
			return false;
		} else {
			ScheduledAlert other = (ScheduledAlert)o;
			if(this.id != other.id) {
				return false;
			} else if(!v6.i_2.a(this.title, other.title)) {
				return false;
			} else if(!v6.i_2.a(this.body, other.body)) {
				return false;
			} else if(this.fireAtEpochMs != other.fireAtEpochMs) {
				return false;
			} else if(this.createdAtEpochMs != other.createdAtEpochMs) {
				return false;
			} else if(!v6.i_2.a(this.firedAtEpochMs, other.firedAtEpochMs)) {
				return false;
			} else if(this.cancelled != other.cancelled) {
				return false;
			} else if(!v6.i_2.a(this.source, other.source)) {
				return false;
			} else if(this.itemId != other.itemId) {
				return false;
			} else if(this.userId != other.userId) {
				return false;
			} else if(!v6.i_2.a(this.occurrenceId, other.occurrenceId)) {
				return false;
			} else if(this.snoozed != other.snoozed) {
				return false;
			} else if(this.contactId != other.contactId) {
				return false;
			} else {
				return v6.i_2.a(this.phone, other.phone);
			}
		}
	}
	
	@Override
	public String toString() {
		return "ScheduledAlert(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", fireAtEpochMs=" + this.fireAtEpochMs + ", createdAtEpochMs=" + this.createdAtEpochMs + ", firedAtEpochMs=" + this.firedAtEpochMs + ", cancelled=" + this.cancelled + ", source=" + this.source + ", itemId=" + this.itemId + ", userId=" + this.userId + ", occurrenceId=" + this.occurrenceId + ", snoozed=" + this.snoozed + ", contactId=" + this.contactId + ", phone=" + this.phone + ")";
	}
	
	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31 via the HashCodes helpers. A
		// null firedAtEpochMs adds 0, and phone's hash is added last without a further multiply.
		int head = HashCodes.mixLong(HashCodes.mixLong(HashCodes.mixString(HashCodes.mixString(Long.hashCode(this.id) * 31, 31, this.title), 31, this.body), 31, this.fireAtEpochMs), 31, this.createdAtEpochMs);
		Long fired = this.firedAtEpochMs;
		int tail = HashCodes.mixLong(HashCodes.mixBoolean(HashCodes.mixString(HashCodes.mixLong(HashCodes.mixLong(HashCodes.mixString(HashCodes.mixBoolean((head + (fired == null ? 0 : fired.hashCode()))
				* 31, 31, this.cancelled), 31, this.source), 31, this.itemId), 31, this.userId), 31, this.occurrenceId), 31, this.snoozed), 31, this.contactId);
		return this.phone.hashCode() + tail;
	}
}
