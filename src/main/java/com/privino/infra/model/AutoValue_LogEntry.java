/*
 * Immutable log-entry value with an id and three required strings, paired with a builder that is
 * the only way to create an instance. Builder setters reject null strings, and build refuses to
 * construct until all four properties are set. toBuilder copies an entry back into a builder so a
 * changed copy can be made without touching the original. Equality, hashing and toString are
 * defined over all four fields.
 */
package com.privino.infra.model;

final class AutoValue_LogEntry extends LogEntry {

	private final int id;
	private final String eventName;
	private final String eventMessage;
	private final String currentDate;

	/**
	 * Private, so instances come only from Builder.build, which guarantees that none of the string
	 * fields is null.
	 */
	private AutoValue_LogEntry(final int id, final String eventName, final String eventMessage, final String currentDate) {
		this.id = id;
		this.eventName = eventName;
		this.eventMessage = eventMessage;
		this.currentDate = currentDate;
	}

	@Override
	public int id() {
		return id;
	}

	@Override
	public String eventName() {
		return eventName;
	}

	@Override
	public String eventMessage() {
		return eventMessage;
	}

	@Override
	public String currentDate() {
		return currentDate;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any LogEntry counts as a match, whatever its class, as long as all four accessors return
		// equal values.
		if (o instanceof LogEntry) {
			LogEntry that = (LogEntry) o;
			// Calls equals on this entry's strings without null checks, which relies on the
			// builder having rejected nulls.
			return (this.id == that.id()) && (this.eventName.equals(that.eventName())) && (this.eventMessage.equals(that.eventMessage())) && (this.currentDate.equals(that.currentDate()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in by multiplying by 1000003 and then XOR-ing, and int overflow
		// wraps silently. For id 5 the first two steps give 1000003 and then 1000006, before the
		// string hashes are mixed in.
		int h = 1;
		h *= 1000003;
		h ^= id;
		h *= 1000003;
		h ^= eventName.hashCode();
		h *= 1000003;
		h ^= eventMessage.hashCode();
		h *= 1000003;
		h ^= currentDate.hashCode();
		return h;
	}

	@Override
	public LogEntry.Builder toBuilder() {
		// Returns a new builder that is already filled from this entry, so changing it never
		// alters this object.
		return new AutoValue_LogEntry.Builder(this);
	}

	@Override
	public String toString() {
		return "LogEntry{"
				+ "id=" + id + ", "
				+ "eventName=" + eventName + ", "
				+ "eventMessage=" + eventMessage + ", "
				+ "currentDate=" + currentDate
				+ "}";
	}

	static final class Builder extends LogEntry.Builder {

		/**
		 * The id is boxed so that null can mean not yet set, which build reports as missing.
		 */
		private Integer id;
		private String eventName;
		private String eventMessage;
		private String currentDate;

		Builder() { }

		/**
		 * Copies all four values from any LogEntry, so the builder starts out complete.
		 */
		private Builder(LogEntry source) {
			this.id = source.id();
			this.eventName = source.eventName();
			this.eventMessage = source.eventMessage();
			this.currentDate = source.currentDate();
		}

		@Override
		public LogEntry.Builder id(int id) {
			this.id = id;
			return this;
		}

		@Override
		public LogEntry.Builder eventName(String eventName) {
			// Fails right away on a null string rather than deferring the error to build. The same
			// check appears in the other two string setters.
			if (eventName == null) {
				throw new NullPointerException("Null eventName");
			}
			this.eventName = eventName;
			return this;
		}

		@Override
		public LogEntry.Builder eventMessage(String eventMessage) {
			if (eventMessage == null) {
				throw new NullPointerException("Null eventMessage");
			}
			this.eventMessage = eventMessage;
			return this;
		}

		@Override
		public LogEntry.Builder currentDate(String currentDate) {
			if (currentDate == null) {
				throw new NullPointerException("Null currentDate");
			}
			this.currentDate = currentDate;
			return this;
		}

		@Override
		public LogEntry build() {
			// Collects the name of each unset property. For example, with only eventName and
			// currentDate set, the message becomes "Missing required properties: id eventMessage".
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (eventName == null) {
				missing += " eventName";
			}
			if (eventMessage == null) {
				missing += " eventMessage";
			}
			if (currentDate == null) {
				missing += " currentDate";
			}
			// An empty missing list means all four properties were set, so construction can
			// proceed.
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_LogEntry(
					this.id,
					this.eventName,
					this.eventMessage,
					this.currentDate);
		}
	}

}
