// The capacity-8 holder app.contacts.MultiDelegate's kind 29 keeps as its delegate (an R8-merged library
// holder; nothing reads it back): an ArrayList of that initial capacity.
package store

class SizedStore(capacity: Int) : java.util.ArrayList<Any?>(capacity)
