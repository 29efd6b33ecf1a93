package com.gmiles.cleaner.module.home.duplicate.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.gmiles.cleaner.R
import unnamed.ConfirmDialog
import unnamed.DeleteDuplicatesClickListener
import java.io.File

// Lists the photo files of its Intent; the user ticks some and deletes them.
class DuplicatePhotoActivity : Activity() {
    @JvmField
    val selectedPhotos = ArrayList<String>()

    @JvmField
    var deleteConfirmDialog: ConfirmDialog? = null

    private val photos = ArrayList<String>()
    private val photosToDelete = ArrayList<String>()
    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duplicate_photo)
        photos.addAll(intent.getStringArrayExtra(EXTRA_PHOTOS).orEmpty())
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, photos)
        listView = findViewById(R.id.lv_photos)
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            val path = photos[position]
            if (!selectedPhotos.remove(path)) {
                selectedPhotos.add(path)
            }
        }
        findViewById<View>(R.id.btn_delete).setOnClickListener(DeleteDuplicatesClickListener(this))
    }

    // The selection now is what the dialog asks to delete.
    fun prepareDelete() {
        photosToDelete.clear()
        photosToDelete.addAll(selectedPhotos)
    }

    // Deletes the files prepareDelete took and drops them from the list.
    fun deletePrepared() {
        for (path in photosToDelete) {
            File(path).delete()
        }
        photos.removeAll(photosToDelete)
        selectedPhotos.removeAll(photosToDelete)
        listView.clearChoices()
        adapter.notifyDataSetChanged()
    }

    companion object {
        // String array of photo file paths.
        const val EXTRA_PHOTOS = "photos"
    }
}
