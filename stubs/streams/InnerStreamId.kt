// KeePass-format library: the inner random stream id (ordinal = id) = s4.d_2.
package streams

typealias InnerStreamId = s4.d_2
