/*
 * Immutable request body that carries a token, station, device and command parameters.
 */
package fenledex.hbqianze.him.waternews.model

data class SendCmdRequest(val token:String, val stationCode:String,val cmd:String,val cmdParam:String,val deviceCode:String)
