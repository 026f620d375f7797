package com.norretra.xzap.ui.adapter

/** The scheme package (方案包) channel list, as SchemePackageActivity names it. */
typealias SchemePackageRvAdapter = ProgrammeAdapter
