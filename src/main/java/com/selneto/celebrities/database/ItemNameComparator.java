/*
 * Orders quiz items alphabetically by name, ignoring case. QuizPack uses it to build its
 * name-sorted item list.
 */
package com.selneto.celebrities.database;

import java.util.Comparator;

class ItemNameComparator implements Comparator {

	final QuizPack pack;
	
	ItemNameComparator(QuizPack pack) {
		this.pack = pack;
	}
	
	public int compareItems(QuizItem item1, QuizItem item2) {
		return item1.getName().compareToIgnoreCase(item2.getName());
	}

	/**
	 * Raw comparator: both arguments are cast, so an element that is not a QuizItem throws
	 * ClassCastException.
	 */
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareItems( (QuizItem) lhs,  (QuizItem) rhs);
	}
}
