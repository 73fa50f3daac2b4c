/*
 * Gives the repair-order pages suspend functions for listing, reading, submitting, auditing and
 * deleting maintenance orders, uploading images, and looking up devices and station data. Each
 * function makes one call on one of two repositories and returns that result unchanged, so callers
 * must run them from a coroutine.
 */
package fenledex.hbqianze.him.waternews.pages.repair_order

import com.lw.common.base.BaseViewModel
import com.lw.common.network.request.ApiResponse

import fenledex.hbqianze.him.waternews.api.TokenRepository
import fenledex.hbqianze.him.waternews.api.TokenRepositoryExt
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderModel
import fenledex.hbqianze.him.waternews.model.MaintenanceOrderSubmitFormsRequest

class RepairOrderViewModel : BaseViewModel() {
    /**
     * Both repositories are built on first use, so a view model that never calls into one never
     * creates it.
     */
    private val repository by lazy { TokenRepository() }
    private val repositoryExt by lazy { TokenRepositoryExt() }

    suspend fun isHasMenu() = repository.isHasMenu()

    /**
     * Paging and filter values travel as strings, and the water company code is passed here
     * although RepairOrderSearchInfo does not carry it.
     */
    suspend fun maintenanceOrder(
        pageIndex: String,
        pageSize: String,
        queryBeginTime: String,
        queryEndTime: String,
        waterCompanyCode: String,
        stationCode: String,
        villageCode: String
    ): ApiResponse<MaintenanceOrderModel> {
        return repository.maintenanceOrder(
            pageIndex,
            pageSize,
            queryBeginTime,
            queryEndTime,
            waterCompanyCode,
            stationCode,
            villageCode
        )
    }

    suspend fun maintenanceOrderGetForm(id: String) = repositoryExt.maintenanceOrderGetForm(id)

    /**
     * The repository takes these arguments in a different order (id, desc, deviceName, time,
     * image, user, state, doorNumber), so adding or moving a parameter must keep this positional
     * mapping in step.
     */
    suspend fun maintenanceOrderSubmitForms(
        id: String,
        image: String,
        deviceName: List<MaintenanceOrderSubmitFormsRequest.Item>,
        desc: String,
        user: String,
        time: String,
        state: String,
        doorNumber: String
    ) = repository.maintenanceOrderSubmitForms(
        id, desc, deviceName, time, image, user, state, doorNumber
    )

    suspend fun maintenanceOrderDelete(id: String) = repository.maintenanceOrderDelete(id)

    suspend fun uploadImage(url: String) = repository.uploadImage(url)

    suspend fun getDeviceSelectListItems(
        brand: String,
        deviceModel: String,
        deviceName: String,
        searchType: String
    ) = repositoryExt.getDeviceSelectListItems(brand, deviceModel, deviceName, searchType)

    suspend fun loadNbfByStationCode(stationCode: String) =
        repository.loadNbfByStationCode(stationCode)

    suspend fun maintenanceOrderAudit(
        id: String
    )= repository.maintenanceOrderAudit(id)
}
