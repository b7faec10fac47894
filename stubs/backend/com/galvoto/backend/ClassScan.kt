// Stand-in for the app's backend (part of the stand-in server, see BackendServer): lists the app's class
// names under a package, from the class path's folders and jars, to find its operations and Retrofit interfaces.
package com.galvoto.backend

import java.io.File
import java.net.JarURLConnection
import java.util.jar.JarFile

internal object ClassScan {

    fun classes(pkg: String): List<String> {
        val path = pkg.replace('.', '/')
        val names = LinkedHashSet<String>()
        val loader = ClassScan::class.java.classLoader
        for (url in loader.getResources(path).toList()) {
            when (url.protocol) {
                "file" -> {
                    val root = File(url.toURI())
                    root.walkTopDown().filter { it.isFile && it.name.endsWith(".class") }.forEach {
                        names += pkg + "." + it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
                    }
                }
                "jar" -> jar((url.openConnection() as JarURLConnection).jarFile, path, names)
            }
        }
        return names.toList()
    }

    private fun jar(jar: JarFile, path: String, names: MutableSet<String>) {
        for (e in jar.entries()) if (e.name.startsWith("$path/") && e.name.endsWith(".class"))
            names += e.name.removeSuffix(".class").replace('/', '.')
    }
}
