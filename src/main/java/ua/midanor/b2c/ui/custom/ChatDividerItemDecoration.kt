package ua.midanor.b2c.ui.custom

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

/** The line between the rooms of the chat list. */
class ChatDividerItemDecoration(context: Context) : DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
