// Stand-in for the blizzard tool base library's Live: observable live data of one value.
package com.blizzard.tool.base.live

import androidx.lifecycle.MutableLiveData

open class Live<T> : MutableLiveData<T>()
