/*
 * Lists the user's friends with name, status, online marker and photo, and gives each row a delete
 * button. Observers on FriendsViewModel feed the list, failures and the progress indicator. A
 * finished delete calls getFriends again, so the list is always reloaded rather than edited
 * locally. onResume reloads it each time the screen returns. Tapping delete removes the friend,
 * and any other click on a row opens that user's profile through navigator.
 */
package ru.brameno.chat.ui.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import ru.brameno.chat.R
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.presentation.viewmodel.FriendsViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseAdapter
import ru.brameno.chat.ui.core.BaseListFragment
import ru.brameno.chat.ui.core.DateUtil.lastSeen
import ru.brameno.chat.ui.core.GlideHelper

class FriendsFragment : BaseListFragment() {

    override val viewAdapter = FriendsAdapter()
    /**
     * Toolbar title for this screen.
     */
    override val titleToolbar = R.string.screen_friends

    private lateinit var friendsViewModel: FriendsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        friendsViewModel = viewModel {
            friendsData.observe(this@FriendsFragment, Observer(::handleData))
            deleteFriendData.observe(this@FriendsFragment, Observer { getFriends() })
            failureData.observe(this@FriendsFragment, Observer(::handleFailure))
            progressData.observe(this@FriendsFragment, Observer(::updateProgress))
        }
    }

    override fun onResume() {
        super.onResume()
        friendsViewModel.getFriends()
    }

    override fun onItemClick(item: Any?, v: View) {
        // Clicks on items that are not a FriendEntity do nothing.
        val friend = item as? FriendEntity ?: return
        // Only btnDelete deletes. Every other view, including the row itself, falls through to
        // opening the profile.
        if (v.id == R.id.btnDelete) friendsViewModel.deleteFriend(friend)
        else navigator.showUser(requireContext(), friend)
    }

    class FriendsAdapter : BaseAdapter<FriendsAdapter.FriendViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FriendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_friend, parent, false))

        class FriendViewHolder(view: View) : BaseViewHolder(view) {
            override fun bind(item: Any) {
                val friend = item as FriendEntity
                // Views are looked up by id on every bind. A null status leaves the text empty.
                itemView.findViewById<TextView>(R.id.tvName).text = friend.name
                itemView.findViewById<TextView>(R.id.tvStatus).text = friend.status
                itemView.findViewById<ImageView>(R.id.imgOnline).lastSeen(friend.lastSeen)
                // ic_account_circle is passed as the default picture for a friend without a usable
                // image.
                GlideHelper.loadImage(itemView.context, friend.image, itemView.findViewById<ImageView>(R.id.imgPhoto), R.drawable.ic_account_circle)
            }

            // Only the delete button is listed; the row click still reaches onItemClick with
            // another view id.
            override fun buttons() = listOf(itemView.findViewById<View>(R.id.btnDelete))
        }
    }
}
