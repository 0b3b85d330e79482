/*
 * Shows incoming friend requests as a list whose rows each have an approve button and a cancel
 * button. onCreate gets the FriendsViewModel through viewModel and observes it. The request list
 * goes to handleData. A finished approve or cancel does not edit the list locally; it calls
 * getFriendRequests again, so a row disappears only once a fresh list arrives. onResume reloads
 * the list every time the fragment returns. Button clicks reach onItemClick with the row's item
 * and the clicked view, and the view id picks the call.
 */
package ru.brameno.chat.ui.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ru.brameno.chat.R
import ru.brameno.chat.databinding.ItemFriendRequestBinding
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.presentation.viewmodel.FriendsViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseAdapter
import ru.brameno.chat.ui.core.BaseListFragment

class FriendRequestsFragment : BaseListFragment() {

    override val viewAdapter = FriendRequestsAdapter()

    private lateinit var friendsViewModel: FriendsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the viewModel call below.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        friendsViewModel = viewModel {
            friendRequestsData.observe(this@FriendRequestsFragment, Observer(::handleData))
            approveFriendRequestData.observe(this@FriendRequestsFragment, Observer { getFriendRequests() })
            cancelFriendRequestData.observe(this@FriendRequestsFragment, Observer { getFriendRequests() })
            failureData.observe(this@FriendRequestsFragment, Observer(::handleFailure))
        }
    }

    override fun onResume() {
        super.onResume()
        friendsViewModel.getFriendRequests()
    }

    override fun onItemClick(item: Any?, v: View) {
        // A null item or one that is not a FriendEntity is ignored.
        val friend = item as? FriendEntity ?: return
        // Any view other than these two buttons does nothing.
        when (v.id) {
            R.id.btnApprove -> friendsViewModel.approveFriendRequest(friend)
            R.id.btnCancel -> friendsViewModel.cancelFriendRequest(friend)
        }
    }

    class FriendRequestsAdapter : BaseAdapter<FriendRequestsAdapter.RequestViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RequestViewHolder(ItemFriendRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        class RequestViewHolder(private val binding: ItemFriendRequestBinding) : BaseViewHolder(binding.root) {
            override fun bind(item: Any) {
                // The cast throws if the adapter ever holds another type. executePendingBindings
                // applies the new friend at once, so a recycled row does not keep the previous
                // friend's values until the next frame.
                binding.friend = item as FriendEntity
                binding.executePendingBindings()
            }

            // These are the two views whose ids onItemClick above tells apart.
            override fun buttons() = listOf(binding.btnApprove, binding.btnCancel)
        }
    }
}
