/*
 * ViewModel base whose exec calls launch in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.torderix.metro.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

open class BaseViewModel : ViewModel(), ICoroutineScope by CoroutineScopeDelegate() {

    init {
        setCoroutineScope(viewModelScope)
    }

}
