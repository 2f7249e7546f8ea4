// ViewModel.clear() under its R8 name b(), for the ViewModelProvider copy in DaySyncHelper.
package app.privitra.sync

fun androidx.lifecycle.ViewModel.b() = androidx.lifecycle.m0_2.b(this)
