/*
 * Backs a device management list: loadDevices fetches the user's devices, turns each into a
 * display row with a fallback name and a "last active" line, and publishes Empty, Failure or
 * Success through uiState. Remove clicks are emitted as device ids on removeRequests.
 * kickOffDevice is called separately; on success it emits to kickOffResults and reloads the list,
 * and on error it shows a toast. getDeviceName reads only the current Success state.
 */
package com.zebra.android.login.verify.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zebra.android.biz.login.verify.BizLoginVerifyConfigManager
import com.zebra.android.ui.ZToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.Logger4
import unnamed.ZResponse

class DeviceManageViewModel : ViewModel() {

  val uiState = MutableStateFlow<DeviceListState>(DeviceListState.Empty.instance)
  /**
   * With default settings there is no replay or buffer, so ids emitted while nothing collects are
   * dropped.
   */
  val removeRequests = MutableSharedFlow<String>()
  val kickOffResults = MutableSharedFlow<Unit>()

  private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA) }
  /**
   * Read from the config manager on first access and then cached for the life of this view model.
   */
  val productIds : Set<String> by lazy {
    BizLoginVerifyConfigManager.getBizLoginVerifyConfig().productIds
  }


  init {
    Analytics.track("/expose/OptionEquipManage/enter")
  }

  val logTree: Logger4.Tree
    get() = Logger4.tag("DeviceManageVM")

  /**
   * Returns "" when the state is not Success, no device matches, or the match has a null name.
   */
  fun getDeviceName(deviceId: String): String {
    (uiState.value as? DeviceListState.Success)?.devices?.firstOrNull {
      it.deviceId == deviceId
    }?.name?.let { return it }
    return ""
  }

  fun kickOffDevice(
    deviceId: String?,
    token: String?
  ) {
    Analytics.track("/click/OptionEquipManage/confirmremove")
    // Null ids or tokens are sent as empty strings rather than skipping the request.
    DeviceManageApi.instance.service.kickOffDevice(deviceId ?: "", token ?: "")
      .onEach { response ->
        if (response is ZResponse.ErrorBase) {
          ZToast.showToast("移除设备失败")
        }
      }.onEach { response ->
        if (response is ZResponse.Success) {
          kickOffResults.emit(Unit)
          loadDevices()
        }
      }
      .launchIn(viewModelScope)
  }

  fun loadDevices() {
    logTree.log("loadDevices")
    // Resetting to Empty hides the stale list while loading; the jobs from earlier calls are not
    // cancelled.
    uiState.value = DeviceListState.Empty.instance
    DeviceManageApi.instance.service.getDevices()
      .onEach { response ->
        if (response is ZResponse.ErrorBase) {
          uiState.value = DeviceListState.Failure(response.exception)
        }
      }
      .onEach { response ->
        if (response is ZResponse.Success) {
          val devices = response.body
          val deviceVos = devices.map {
            val currentDevice = it.currentDevice
            // A null or empty model name falls back to a label chosen by whether this is the
            // current device.
            val modelName: String = it.modelName.takeIf {it.isNullOrEmpty().not()} ?: (if (currentDevice) "Android设备" else "其他设备" )
            // Province is used unless it is null, empty or "其他"; otherwise country, otherwise "".
            val lastActivationLocation =
              it.province.takeIf { it.isNullOrEmpty().not() && it != "其他" } ?: (it.country
                ?: "")
            val lastActivationTime = it.lastActivationTime
            // lastActivationTime is passed to Date, so it is read as epoch milliseconds.
            val detailInfo = "最近活跃: ${dateFormat.format(Date(lastActivationTime))} $lastActivationLocation"
            UserDeviceVo(
              deviceId = it.deviceId,
              isCurrentDevice = currentDevice,
              name = modelName,
              deviceDescription = detailInfo,
            )
          }
          logTree.log("devices:$devices, deviceVos:$deviceVos")
          uiState.value = DeviceListState.Success(deviceVos)
        }
      }
      .launchIn(viewModelScope)
  }

  fun onRemoveClick(deviceId: String?) {
    viewModelScope.launch {
      removeRequests.emit(deviceId ?: "")
    }
  }

}
