package com.lorlanix.core.extensions
