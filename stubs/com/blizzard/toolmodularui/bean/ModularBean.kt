// Stand-in for the blizzard modular UI library's ModularBean: one module (or banner) of a page.
package com.blizzard.toolmodularui.bean

open class ModularBean
