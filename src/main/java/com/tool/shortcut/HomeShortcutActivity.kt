/*
 * Gets a HomeShortcutViewModel from this activity's own store, mirrors its state in the window
 * title, and asks it to run the shortcut flow with the two containers.
 */
package com.tool.shortcut

import android.os.Bundle
import androidx.core.app.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.gmiles.cleaner.R
import com.tool.shortcut.vm.HomeShortcutViewModel

// Launcher: starts the home shortcut flow with the two ad containers.
class HomeShortcutActivity : ComponentActivity(), ViewModelStoreOwner {
    /**
     * Cleared in onDestroy, so the model lives only as long as this instance, even across a
     * rotation.
     */
    override val viewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_shortcut)
        val model = ViewModelProvider(this)[HomeShortcutViewModel::class.java]
        model.getStateData().observe(this) { title = "state $it" }
        // Must run after setContentView, since both containers are looked up in the inflated
        // layout.
        model.requestShortcut(this, findViewById(R.id.shortcut_container1), findViewById(R.id.shortcut_container2))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelStore.clear()
    }
}
