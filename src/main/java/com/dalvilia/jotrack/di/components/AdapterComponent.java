/*
 * Dagger component tied to AdapterModule that declares no inject or provision methods.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.di.modules.AdapterModule;

import dagger.Component;

@Component(modules = AdapterModule.class)
public interface AdapterComponent
{

}
