/*
 * A singleton function object whose every invoke builds a new AudioListRepository.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AudioListRepository

object AudioListModelFactory : () -> AudioListRepository {

    override fun invoke(): AudioListRepository = AudioListRepository()
}
