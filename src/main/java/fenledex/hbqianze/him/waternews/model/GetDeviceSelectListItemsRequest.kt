/*
 * Carries brand, model, device name and search type strings as one request.
 */
package fenledex.hbqianze.him.waternews.model

data class GetDeviceSelectListItemsRequest(
    val Brand: String,
    val DeviceModel: String,
    val DeviceName: String,
    val SearchType: String
)
