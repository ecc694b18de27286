// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): the data source the app's remote sources extend.
package github.leavesc.reactivehttp.datasource

import github.leavesc.reactivehttp.viewmodel.IUIActionEvent

abstract class RemoteExtendDataSource<Api : Any>(
    iActionEvent: IUIActionEvent?,
    apiServiceClass: Class<Api>
) : RemoteDataSource<Api>(iActionEvent, apiServiceClass)
