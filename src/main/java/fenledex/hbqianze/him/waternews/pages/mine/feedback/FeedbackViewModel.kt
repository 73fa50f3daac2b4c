/*
 * Both suspend functions pass straight through to TokenRepository and return its ApiResponse, so
 * callers must run them from a coroutine, as requestWithLoading does.
 */
package fenledex.hbqianze.him.waternews.pages.mine.feedback

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse
import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.model.BaseResponseModel
import fenledex.hbqianze.him.waternews.model.QueryFeedBackModel

class FeedbackViewModel : BaseViewModel() {
    /**
     * The repository is built on first use, and that one instance is shared by both calls.
     */
    private val repository by lazy { TokenRepository() }
    suspend fun queryFeedBack(): ApiResponse<QueryFeedBackModel> = repository.queryFeedBack()
    suspend fun appendAFeedBack(content:String): ApiResponse<BaseResponseModel.Data> = repository.appendAFeedBack(content)
}
