/*
 * Declares DefaultDialog as an AdReportTracker subclass that adds no members of its own.
 */
package com.lorsalin.video.dialog

import com.lorsalin.video.common.AdReportTracker

class DefaultDialog : AdReportTracker()
