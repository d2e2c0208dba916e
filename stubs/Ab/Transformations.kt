// Stand-in for Glide's bitmap transformations under obfuscated names: i_2 is CenterCrop, k_2 is
// CircleCrop.
package Ab

typealias i_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias k_2 = com.bumptech.glide.load.resource.bitmap.CircleCrop
