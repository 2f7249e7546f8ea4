package flow

// kotlinx.coroutines.flow.Flow
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
